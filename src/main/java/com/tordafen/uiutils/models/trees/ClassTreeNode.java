/*
 * Tree node wrapping a Class object as its user object, so its label is the class's toString form,
 * for example "class java.lang.String".
 */
package com.tordafen.uiutils.models.trees;

import javax.swing.tree.DefaultMutableTreeNode;

public class ClassTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private Class<?> classObject;

    public ClassTreeNode(Class<?> classObject) {
        this.classObject = classObject;
        setUserObject(classObject);
    }

    public Class<?> getClassObject() {
        return classObject;
    }

}
