package com.example.api;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class TransferDepositParser {

    private DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    public TransferDepositResponse parse(byte[] response) {
        ByteArrayInputStream is = new ByteArrayInputStream(response);
        SAXBuilder parser = new SAXBuilder();
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Element root = null;
        try {
            root = parser.build(is).getRootElement();

            TransferDepositResponse transferDepositResponse = new TransferDepositResponse();

            transferDepositResponse.setStatusCode(Integer.parseInt(root.getAttributeValue("fenny")));
            transferDepositResponse.setSenderName(root.getAttributeValue("rwshs"));
            transferDepositResponse.setReceiverName(root.getAttributeValue("pnrm"));
            transferDepositResponse.setAmount(Integer.parseInt(root.getAttributeValue("jrnt")));
            transferDepositResponse.setSenderInitialBalance(Long.parseLong(root.getAttributeValue("skrn")));
            transferDepositResponse.setSenderFinalBalance(Long.parseLong(root.getAttributeValue("vncrs")));
            transferDepositResponse.setMessage(root.getAttributeValue("dnwfz"));

            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(format.parse(root.getAttributeValue("apmsh")));
                transferDepositResponse.setProcessedTime(cal);
            } catch (Exception e) {
                //ignore
            }

            return transferDepositResponse;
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
