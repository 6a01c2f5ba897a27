package com.ralnodor.tmc.bean;

/**
 * Answer of the reset-password steps (code check, then reset); only code and msg are read. It is a
 * VerifyCodeBean so the code check's answer can be handled as one.
 */
public class ResetPasswordBean extends VerifyCodeBean {
}
