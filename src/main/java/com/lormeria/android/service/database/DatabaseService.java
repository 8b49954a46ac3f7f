package com.lormeria.android.service.database;

import com.lormeria.service.Service;

/**
 * Adds nothing to Service; groups the database-backed services under one type.
 */
public interface DatabaseService<I, O> extends Service<I, O>
{

}//ea
