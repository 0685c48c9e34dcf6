package com.android.talent.bean;

/**
 * Parameters of one login-page request; each constructor fills the fields its flow sends.
 * userType picks the login call (1 code login, 2 password login, 3 registration) or names the
 * code check (TYPE_* of LoginActivity). For a code login or check the SMS code travels in
 * password. The two-String form stores its second argument as codeType, which GetCode sends as
 * the sendcode student_no; registration sends student_no, which only the four-argument form fills.
 */
public class LoginRequest {
    private String tel;
    private String password;
    private String password2;
    private String code;
    private String codeType;
    private String student_no;
    private int userType;
    private int changeInfoType;
    private String changeParam;

    public LoginRequest(String tel) {
        this.tel = tel;
    }

    public LoginRequest(String tel, String codeType) {
        this.tel = tel;
        this.codeType = codeType;
    }

    public LoginRequest(String tel, String password, int userType) {
        this.tel = tel;
        this.password = password;
        this.userType = userType;
    }

    public LoginRequest(String tel, String password, int userType, String student_no) {
        this.tel = tel;
        this.password = password;
        this.userType = userType;
        this.student_no = student_no;
    }

    /** Setting a password: the entry, its confirmation and the phone number. */
    public LoginRequest(String password, String password2, String tel) {
        this.password = password;
        this.password2 = password2;
        this.tel = tel;
    }

    /** Changing one piece of user data, chosen by changeInfoType. */
    public LoginRequest(int changeInfoType, String changeParam) {
        this.changeInfoType = changeInfoType;
        this.changeParam = changeParam;
    }

    /** Changing user data that needs an SMS code. */
    public LoginRequest(String code, int changeInfoType, String changeParam) {
        this.code = code;
        this.changeInfoType = changeInfoType;
        this.changeParam = changeParam;
    }

    public String getTel() {
        return tel;
    }

    public String getPassword() {
        return password;
    }

    public String getPassword2() {
        return password2;
    }

    public String getCode() {
        return code;
    }

    public String getCodeType() {
        return codeType;
    }

    public String getStudent_no() {
        return student_no;
    }

    public int getUserType() {
        return userType;
    }

    public int getChangeInfoType() {
        return changeInfoType;
    }

    public String getChangeParam() {
        return changeParam;
    }

    /** For log lines; the password, code and changed value are left out. */
    @Override
    public String toString() {
        return "LoginRequest{tel='" + tel + "', codeType='" + codeType + "', student_no='" + student_no
                + "', userType=" + userType + ", changeInfoType=" + changeInfoType + "}";
    }
}
