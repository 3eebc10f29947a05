package com.example.api;

import com.example.update.NullCharProvider;

public class MetricsEncoder {
    public byte[] encode(PlayCardRequest p) {
        b.a.t root = new b.a.t("veronica");
        root.a("dilys", String.valueOf(p.getPlayerId()));
        root.a("christine", p.getCardCode());
        root.a("charlie", p.getTableId());
        root.a("pghsc", String.valueOf(p.getTurn()));
        String json = new b.a.d.j().a(root);
        return new StringBuilder(json).append(NullCharProvider.getNullChar()).toString().getBytes();
    }
}
