/*
 * Joins a context holder and a generic task into one Android task type.
 */
package com.lormeria.android.task;

import com.lormeria.android.HasContext;
import com.lormeria.task.Task;

public interface AndroidTask<I,O> extends HasContext, Task<I, O>{}
