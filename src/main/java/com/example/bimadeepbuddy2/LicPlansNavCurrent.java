/*
 * Gives DoctorLocator another title and page address before onCreate.
 */
package com.example.bimadeepbuddy2;

public class LicPlansNavCurrent extends DoctorLocator {
	{
		title = "LIC Current Plans";
		url = "https://licindia.in/Products/Insurance-Plan";
	}
}
