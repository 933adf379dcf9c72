package com.wellato.utils;

/**
 * Callback for long work, receiving text updates, a numeric progress value and completion.
 */
public interface IProgressTracker {
    void onProgress(String message);
    void onProgressChanged(int pc);
    void onComplete();
}
