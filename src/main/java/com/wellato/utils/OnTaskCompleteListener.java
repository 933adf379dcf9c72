/*
 * Callback that receives a finished Task through onTaskComplete.
 */
package com.wellato.utils;

public interface OnTaskCompleteListener {
    public void onTaskComplete(Task task);
}
