/*
 * Supplies DoctorLocator with this screen's title and page address.
 */
package com.example.bimadeepbuddy2;

public class PremiumCalculator extends DoctorLocator {
	{
		title = "Premium Calculator";
		url = "https://www.licindia.in/Bottom-Links/Premium-Calculator";
	}
}
