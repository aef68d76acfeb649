// Stand-in for PlayerBase (com.kk.taurus.playerbase.entity.DecoderPlan), not served by any registry.
package com.kk.taurus.playerbase.entity;

/** A decoder: an id, the class name of a BaseInternalPlayer subclass with a no-arg constructor; the description is not kept. */
public class DecoderPlan {
    private final int idNumber;
    private final String classPath;

    public DecoderPlan(int idNumber, String classPath, String desc) {
        this.idNumber = idNumber;
        this.classPath = classPath;
    }

    public int getIdNumber() {
        return idNumber;
    }

    public String getClassPath() {
        return classPath;
    }
}
