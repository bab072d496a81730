/*
 * Mutable holder with a getter and a setter for every field. Every value, including the distance,
 * is a string, so range keeps whatever text was set.
 */
package com.cyvelix.qicai.model.entity;

/**
 * 雷达地图上点开的附近车友
 */
public class MarkerEntity {

    private String name;
    private String pic;
    private String range;
    /**
     * "man" 或 "girl"
     */
    private String sex;
    /**
     * carmodels and autograph are free text with no length or format check.
     */
    private String carmodels;
    private String autograph;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getSex() {
        return sex;
    }

    /**
     * The setter does not restrict sex to the two documented values; any other string is stored
     * unchanged.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCarmodels() {
        return carmodels;
    }

    public void setCarmodels(String carmodels) {
        this.carmodels = carmodels;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }
}
