/*
 * Marker interface that joins service types with HasContext. It declares no methods itself.
 */
package com.lormeria.android.service;

import com.lormeria.android.HasContext;

public interface AndroidService extends HasContext
{
}
