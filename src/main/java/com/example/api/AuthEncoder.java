package com.example.api;

public class AuthEncoder {
    public byte[] encode(AuthRequest2 a) {
        b.a.t root = new b.a.t("veronica");
        root.a("dilys", String.valueOf(a.handle()));
        root.a("christine", a.getStart());
        root.a("charlie", a.getEnd());
        return new b.a.d.j().a(root).getBytes();
    }
}
