/*
 * Float x/y point with a link to the next point, forming a chain.
 */
package com.cyvelix.qicai.util.start;

class VertexF {

    public float x; // x坐标值

    public float y; // y坐标值

    public VertexF next; // 指向下一个顶点
    public VertexF() {
    }

    public VertexF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
