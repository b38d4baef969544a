/*
 * Tree node wrapping a Throwable and labelled with its message. The throwable is not set as the
 * user object, which is why toString is overridden.
 */
package com.tordafen.uiutils.models.trees;

import javax.swing.tree.DefaultMutableTreeNode;

public class ErrorTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private Throwable error;

    public ErrorTreeNode(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public String toString() {
        return getMessage();
    }

    public String getMessage() {
        String message = error.getMessage();
        // A throwable with no message produces an empty label instead of null.
        if (message == null) {
            message = "";
        }
        return message;
    }

}
