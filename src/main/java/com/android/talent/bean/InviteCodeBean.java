package com.android.talent.bean;

/**
 * The user's invitation card: name, avatar, invitation code (student_no) and QR image.
 */
public class InviteCodeBean {
    private String name;
    private String headimg;
    private String student_no;
    private String qrcode_img;

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getStudent_no() {
        return student_no;
    }

    public String getQrcode_img() {
        return qrcode_img;
    }
}
