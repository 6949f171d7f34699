/*
 * Holds one list row's JSON fields. Festivals' list task fills it with one setter per JSON key,
 * and ActorAdapterMdc and the row tap read it back. Each getter returns the field as it was set,
 * or null for a field never set; no value is checked or converted.
 */
package com.example.bimadeepbuddy2;

/**
 * One row of a content list (MDC, concept postcards, greetings, videos), as the list tasks fill it.
 */
public class ActorsMdc {

	private String name;
	private String description;
	private String image;
	private String reserved2;
	private String pdf;
	private String sms;
	private String reserved;
	/**
	 * Address of the small picture that ActorAdapterMdc downloads for the row.
	 */
	private String thumb;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getReserved2() {
		return reserved2;
	}

	public void setReserved2(String reserved2) {
		this.reserved2 = reserved2;
	}

	public String getPdf() {
		return pdf;
	}

	public void setPdf(String pdf) {
		this.pdf = pdf;
	}

	public String getSms() {
		return sms;
	}

	public void setSms(String sms) {
		this.sms = sms;
	}

	public String getReserved() {
		return reserved;
	}

	public void setReserved(String reserved) {
		this.reserved = reserved;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
