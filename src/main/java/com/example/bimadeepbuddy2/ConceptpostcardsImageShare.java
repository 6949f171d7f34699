package com.example.bimadeepbuddy2;

/**
 * The share screen for concept postcards and greetings: the text opens with "Dear " and the
 * optional "receivername" extra.
 */
public class ConceptpostcardsImageShare extends MdcShareImage2
{
	@Override
	String sharetext() {
		String receivername = getIntent().getExtras().getString("receivername");
		// A null or empty name leaves the text exactly as the parent signs it.
		if (receivername != null && receivername.length() > 0)
			return "Dear " + receivername + "\n\n" + super.sharetext();
		return super.sharetext();
	}
}
