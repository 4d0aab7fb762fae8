package com.telnero.duroodosalam;

/**
 * Class only triggers data binding processor
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
