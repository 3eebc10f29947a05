/*
 * Turns a transfer response's XML root into a TransferDepositResponse. It parses a status code,
 * two names, an int amount, two long balances and a message, then tries to parse a processing
 * timestamp separately. A bad numeric attribute makes the whole result null, while a bad timestamp
 * only leaves the default time in place.
 */
package com.example.api;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.jdom.Element;
import org.jdom.JDOMException;

public class TransferDepositParser {

    /**
     * Day-month-year followed by 24-hour time. SimpleDateFormat keeps state between calls, so
     * calls to one parser instance are kept to one thread at a time.
     */
    private DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    public TransferDepositResponse parse(byte[] response) {
        try {
            Element root = XmlRoot.read(response);

            TransferDepositResponse transferDepositResponse = new TransferDepositResponse();

            transferDepositResponse.setStatusCode(Integer.parseInt(root.getAttributeValue("fenny")));
            transferDepositResponse.setSenderName(root.getAttributeValue("rwshs"));
            transferDepositResponse.setReceiverName(root.getAttributeValue("pnrm"));
            // The amount is an int while the balances are long, so an amount above the int range
            // fails the whole parse.
            transferDepositResponse.setAmount(Integer.parseInt(root.getAttributeValue("jrnt")));
            transferDepositResponse.setSenderInitialBalance(Long.parseLong(root.getAttributeValue("skrn")));
            transferDepositResponse.setSenderFinalBalance(Long.parseLong(root.getAttributeValue("vncrs")));
            transferDepositResponse.setMessage(root.getAttributeValue("dnwfz"));

            // Kept in its own try block so that a missing or malformed apmsh attribute still lets
            // the response return. Catching Exception also covers the failure of parsing a null
            // string.
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(format.parse(root.getAttributeValue("apmsh")));
                transferDepositResponse.setProcessedTime(cal);
            } catch (Exception e) {
                //ignore
            }

            return transferDepositResponse;
        } catch (JDOMException | NumberFormatException | IOException e) {
            e.printStackTrace();
        }
        // Reached only after an XML, read or number failure in the outer block.
        return null;
    }
}
