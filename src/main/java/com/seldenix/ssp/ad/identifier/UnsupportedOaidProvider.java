/*
 * Provider that offers no identifier: its boolean check always returns false, and its listener
 * method ignores a null listener and otherwise passes it a YTOAIDException with the message
 * Unsupported.
 */
package com.seldenix.ssp.ad.identifier;

import com.seldenix.ssp.ad.oaidgithub.gzuliyujiang.oaid.YTOAIDException;

final class UnsupportedOaidProvider implements com.seldenix.ssp.ad.oaidgithub.gzuliyujiang.oaid.c {

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(com.seldenix.ssp.ad.oaidgithub.gzuliyujiang.oaid.b listener) {
        if (listener == null) {
            return;
        }
        listener.a(new YTOAIDException("Unsupported"));
    }

    public UnsupportedOaidProvider() {
    }

}
