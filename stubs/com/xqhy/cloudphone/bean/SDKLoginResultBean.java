// Stand-in for the cloud phone SDK (a service; not rebuilt): the result of a successful init; empty.
package com.xqhy.cloudphone.bean;

public class SDKLoginResultBean {
}
