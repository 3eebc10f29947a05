package com.example.api;

import com.example.update.NullCharProvider;
import java.util.Map;

public class SessionEncoder {
    public byte[] encode(SessionRequest r, boolean appendNullChar) {
        b.a.t root = new b.a.t("veronica");
        root.a("dilys", String.valueOf(r.getCode()));
        root.a("christine", r.getName());
        root.a("charlie", r.getTitle());
        root.a("fzc", String.valueOf(r.getCount()));
        root.a("nvg", String.valueOf(r.isActive() ? 1 : 0));
        root.a("thp", String.valueOf(r.isEnabled() ? 1 : 0));
        Map<Integer, Integer> pairs = r.getPairs();
        // Pairs are written as "key-value" items joined by commas
        String pairsKey = "";
        if (pairs != null && !pairs.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            java.util.Iterator<Map.Entry<Integer, Integer>> it = pairs.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, Integer> entry = it.next();
                int left = entry.getKey();
                int right = entry.getValue();
                sb.append(left).append("-").append(right);
                if (it.hasNext()) sb.append(",");
            }
            pairsKey = sb.toString();
        }
        root.a("lzs", pairsKey);
        String json = new b.a.d.j().a(root);
        if (appendNullChar) {
            json = new StringBuilder(json).append(NullCharProvider.getNullChar()).toString();
        }
        return json.getBytes();
    }
}
