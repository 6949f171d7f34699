/*
 * Replaces DoctorLocator's title and page address before its onCreate reads them.
 */
package com.example.bimadeepbuddy2;

public class LicPlansWithdrawnTypes extends DoctorLocator {
	{
		title = "LIC Withdrawn Plans";
		url = "https://licindia.in/Products/Withdrawn-Plans";
	}
}
