package com.example.api;

public class ProfileEncoder {
    public byte[] encode(ProfileUpdate data) {
        b.a.t root = new b.a.t("veronica");
        root.a("dilys", String.valueOf(data.getUserId()));
        root.a("christine", data.getDisplayName());
        root.a("charlie", data.getAvatarUrl());
        root.a("krbz", String.valueOf(data.getRevision()));
        return new b.a.d.j().a(root).getBytes();
    }
}
