/*
 * Fills DepositAdded, KasirResponse and LegacyEntry objects from one shared XML layout. Each
 * public method creates its own object, passes it to parseInto and returns it, so the result is
 * never null. When parsing fails, the object keeps whatever fields were set before the failure.
 * One SimpleDateFormat is shared by all calls on the same instance.
 */
package com.example.api;

import java.io.ByteArrayInputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class RecordParser {

    /**
     * Two-digit day, month, hour, minute and second, a four-digit year, and the hour on a 24-hour
     * clock.
     */
    private DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    private void parseInto(byte[] response, TimedRecord timed) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            // Fields are set in this order. If jrnt is missing, for example, status and text are
            // already set while amount, both balances, sender and date stay unset, because the
            // exception jumps straight to the catches.
            timed.setStatus(Integer.parseInt(root.getAttributeValue("fenny")));
            timed.setText(root.getAttributeValue("xrpk"));
            timed.setAmount(Integer.parseInt(root.getAttributeValue("jrnt")));
            timed.setInitialBalance(Long.parseLong(root.getAttributeValue("skrn")));
            timed.setFinalBalance(Long.parseLong(root.getAttributeValue("vncrs")));
            timed.setSender(root.getAttributeValue("rntoi"));

            String date = root.getAttributeValue("apmsh");

            // A missing or unparseable date is swallowed here, which leaves the date unset while
            // the other fields stand.
            try {
                Date parsed = format.parse(date);
                Calendar cal = Calendar.getInstance();
                cal.setTime(parsed);
                timed.setDate(cal);
            } catch (Exception e) {
                //ignore
            }
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TimedRecord parseDepositAdded(byte[] response) {
        DepositAdded depositAdded = new DepositAdded();
        parseInto(response, depositAdded);
        return depositAdded;
    }

    public TimedRecord parseKasirResponse(byte[] response) {
        KasirResponse kasirResponse = new KasirResponse();
        parseInto(response, kasirResponse);
        return kasirResponse;
    }

    public TimedRecord parseDepositError(byte[] response) {
        LegacyEntry legacyEntry = new LegacyEntry();
        parseInto(response, legacyEntry);
        return legacyEntry;
    }

}
