/*
 * Builds a LoginResponse from the server's XML reply. Required root attributes are parsed in a set
 * order. Remember-me and the page size are optional, the locale is the text of the bdgrt child,
 * and each child of an optional jvs element becomes one TableState. A JDOM, I/O or number failure
 * in any required part is printed and makes parse return null, discarding what was already set.
 */
package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class LoginResponseParser {

    private static String saldoKey = "xvcrt";

    public LoginResponse parse(byte[] response) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            LoginResponse loginResponse = new LoginResponse();

            // fenny and the saldoKey attribute must hold valid numbers. A missing one hands null
            // to parseInt or parseLong, which throws NumberFormatException and ends in null.
            loginResponse.setCode(Integer.parseInt(root.getAttributeValue("fenny")));
            loginResponse.setSaldo(Long.parseLong(root.getAttributeValue(saldoKey)));
            loginResponse.setUserName(root.getAttributeValue("rwshs"));
            loginResponse.setToken(root.getAttributeValue("hjry"));

            try {
                // parseBoolean gives true only for the text true in any letter case, so a missing
                // or different value leaves the flag false.
                loginResponse.setRememberMe(Boolean.parseBoolean(root.getAttributeValue("cgkni")));
            } catch (Exception e) {
                loginResponse.setRememberMe(false);
            }

            loginResponse.setRegion(root.getAttributeValue("mfwkr"));

            /*
            * pageWidth and pageHeight are optional
            * */
            try {
                // A missing or non-numeric width throws here and is swallowed, keeping the default
                // of 400; the height below works the same way.
                loginResponse.setPageWidth(Integer.parseInt(root.getAttributeValue("kxstq")));
            } catch (NumberFormatException e) {
                //ignore
            }
            try {
                loginResponse.setPageHeight(Integer.parseInt(root.getAttributeValue("frncv")));
            } catch (NumberFormatException e) {
                //ignore
            }

            // Without a bdgrt child, getChild returns null and getText throws
            // NullPointerException. None of the catches below handles that, so the exception
            // leaves parse.
            loginResponse.setLocale(root.getChild("bdgrt").getText());

            Element entries = root.getChild("jvs");

            if (entries != null) {

                List<Element> children = entries.getChildren();

                List all = new LinkedList();

                // Every child needs all five numeric attributes; one bad value ends the whole
                // parse with null, not just that entry.
                for (Element child : children) {
                    TableState tableState = new TableState();
                    tableState.setSeat(Integer.parseInt(child.getAttributeValue("fbw")));
                    tableState.setLabel(child.getAttributeValue("kng"));
                    tableState.setBankroll(Integer.parseInt(child.getAttributeValue("nbz")));
                    tableState.setChips(Integer.parseInt(child.getAttributeValue("hyt")));
                    tableState.setBet(Integer.parseInt(child.getAttributeValue("mbv")));
                    tableState.setTurn(Integer.parseInt(child.getAttributeValue("lxc")));
                    all.add(tableState);
                }

                loginResponse.setEntries(all);

            }

            return loginResponse;

        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


}
