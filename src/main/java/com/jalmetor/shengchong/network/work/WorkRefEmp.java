/*
 * A person referenced by a work item, listed in WorkItem.refEmps. clone returns a shallow field
 * copy through Object.clone, which works because the class implements Cloneable.
 */
package com.jalmetor.shengchong.network.work;

public class WorkRefEmp implements Cloneable {

    public String uid;
    public String name;
    public String pic;

    @Override
    public String toString() {
        return "WorkRefEmp{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }

    @Override
    public WorkRefEmp clone() throws CloneNotSupportedException {
        return (WorkRefEmp) super.clone();
    }
}
