/*
 * Empty class with no state or methods; instances carry only their type.
 */
package com.evlelor.commonframe.base.bean;

public class UserLoginEvent
{
}
