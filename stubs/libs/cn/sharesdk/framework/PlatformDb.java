package cn.sharesdk.framework;

/**
 * Plain stand-in for a ShareSDK platform's account record. Nothing signs in here, so it stays empty.
 */
public class PlatformDb {
    public String getUserId() { return null; }
    public String getUserName() { return null; }
    public String getUserIcon() { return null; }
    public String getUserGender() { return null; }
    public long getExpiresIn() { return 0; }
}
