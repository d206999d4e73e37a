/*
 * Holds the base URL that RetrofitClient reads once when building Retrofit.
 */
package com.quaratec.app.net.net

interface ApiService {
    companion object {
        var BASE_URL = "https://backend.example"
    }

}
