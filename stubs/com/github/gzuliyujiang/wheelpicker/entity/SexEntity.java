// Stand-in for AndroidPicker (com.github.gzuliyujiang:wheelpicker, not served here): one gender option of SexPicker.
package com.github.gzuliyujiang.wheelpicker.entity;

public class SexEntity {
    private final String id;
    private final String name;

    public SexEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
