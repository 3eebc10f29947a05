package com.example.api;

import com.example.update.NullCharProvider;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;
import java.util.Map;

public class SessionEncoder {
    public byte[] encode(BrowseGroupRequest r, boolean appendNullChar) {
        Element root = new Element("veronica");
        root.setAttribute("dilys", String.valueOf(r.getCode()));
        root.setAttribute("christine", r.getUserName());
        root.setAttribute("charlie", r.getPassword());
        root.setAttribute("fzc", String.valueOf(r.getGroupId()));
        // Booleans travel as "1" or "0".
        root.setAttribute("nvg", String.valueOf(r.isAllSelected() ? 1 : 0));
        root.setAttribute("thp", String.valueOf(r.isAllShown() ? 1 : 0));
        Map<Integer, Integer> pairs = r.getGroupMap();
        // Pairs are written as "key-value" items joined by commas
        String pairsKey = "";
        // A null or empty map still writes "lzs" as an empty string. Example: {3=5, 4=9} gives
        // "3-5,4-9"; order follows the map's own iteration order.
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
        root.setAttribute("lzs", pairsKey);
        String json = new XMLOutputter().outputString(root);
        // The appended value comes after serialization, so it sits outside the XML text.
        if (appendNullChar) {
            json = new StringBuilder(json).append(NullCharProvider.getNullChar()).toString();
        }
        return json.getBytes();
    }
}
