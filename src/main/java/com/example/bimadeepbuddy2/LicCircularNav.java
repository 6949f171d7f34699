/*
 * Sets DoctorLocator's title and page address before its onCreate runs.
 */
package com.example.bimadeepbuddy2;

public class LicCircularNav extends DoctorLocator {
	{
		title = "LIC Circular";
		url = "https://www.licindia.in/Bottom-Links/Circulars";
	}
}
