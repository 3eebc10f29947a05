/*
 * A class with no fields or methods, so its instances carry no data.
 */
package com.example.api;

public class EmptyMessage {

}
