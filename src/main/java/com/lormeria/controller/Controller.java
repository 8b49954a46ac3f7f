package com.lormeria.controller;

import com.lormeria.value.HasValueCollector;
import com.lormeria.value.HasValuePopulator;

public interface Controller<I, O> extends HasValueCollector<I>, HasValuePopulator<O>{

}
