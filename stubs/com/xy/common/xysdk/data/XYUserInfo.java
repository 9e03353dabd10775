// Stand-in for the XY channel SDK (not rebuilt): the signed-in user, with the fields that MainActivity reads.
package com.xy.common.xysdk.data;

public class XYUserInfo {
    public String status;
    public String verifyId;
    public String adPic;
    public String adUrl;
    public String id;
    public String nickName;
    public String sex;
    public String headImgUrl;
    public String loginTime;
    public String token;
    public String over_time;
    public String from;
    public String autotoken;
    public String user_game_token;
    public String ischild;
    public String isreg;
    public String uname;
    public String mobile;
    public String password;
    public String gold;
    public String isVip;
    public String gameOpenId;
    public String bangWx;
    public String type;
    public String membershipLevel;
}
