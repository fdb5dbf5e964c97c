package com.drarelor.pdfreader;

/**
 * Empty shell class used to trigger generation of the data binding mapper.
 */
public class DataBindingTriggerClass {
}
