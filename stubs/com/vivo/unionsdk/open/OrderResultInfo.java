// Stand-in for the store SDK: the app reads nothing from it.
package com.vivo.unionsdk.open;

public class OrderResultInfo {}
