package com.unity3d.player;

/**
 * The app's registration with the ad mediation platform.
 */
public class taptapConstants {
    //应用id，在聚合平台创建应用后获得
    public static final String APPID = "5000000";
    //应用名称
    public static final String APPName = "taptap";
}
