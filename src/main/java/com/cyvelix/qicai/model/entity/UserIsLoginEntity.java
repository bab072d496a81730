/*
 * Holds one shared login flag. getInstance creates the single instance on its first call and
 * returns that same object afterwards, so every caller reads the flag set through setIs_login,
 * which starts false.
 */
package com.cyvelix.qicai.model.entity;

public class UserIsLoginEntity {
    private boolean is_login;

    private static UserIsLoginEntity instance = null;
    private UserIsLoginEntity() {

    }

    public static UserIsLoginEntity getInstance() {
        if (instance == null) {
            instance = new UserIsLoginEntity();
        }
        return instance;
    }

    public boolean is_login() {
        return is_login;
    }

    public void setIs_login(boolean is_login) {
        this.is_login = is_login;
    }
}
