/*
 * Holds one HTTP answer; query parses body only when statusCode is 200.
 */
package com.galtenor.lbsdk.net;

/**
 * NetworkResponse
 */
public class NetworkResponse {
    public int statusCode;
    public String body;
}
