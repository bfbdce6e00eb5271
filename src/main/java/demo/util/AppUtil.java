/*
 * Holds the Application statically so code without a Context can reach it.
 */
package demo.util;

import android.app.Application;

public class AppUtil {

    //应用实例, 由MyApplication设置
    public static Application _myapplication;
}
