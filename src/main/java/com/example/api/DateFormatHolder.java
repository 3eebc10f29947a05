/*
 * Holds a single SimpleDateFormat for day-month-year with 24-hour time, and nothing else.
 */
package com.example.api;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DateFormatHolder {

    private DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

}
