// Stand-in for the HTTP library that the XY channel SDK bundles (not served here): the response type that the callbacks receive; empty.
package com.ys.soul.model;

public class Response<T> {
}
