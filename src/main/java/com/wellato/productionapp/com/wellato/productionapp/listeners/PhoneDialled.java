/*
 * Callback that receives a dialled phone number as a String.
 */
package com.wellato.productionapp.com.wellato.productionapp.listeners;

public interface PhoneDialled {
    void onPhoneDialled(String phoneNumber);
}
