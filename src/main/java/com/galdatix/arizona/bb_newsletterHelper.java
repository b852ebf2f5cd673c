package com.galdatix.arizona;

class bb_newsletterHelper{
	// The one helper, made on first use and kept in NewsletterHelper.instance.
	public static NewsletterHelper g_NewsletterHelper(){
		if(NewsletterHelper.instance==null){
			NewsletterHelper.instance=(new NewsletterHelper()).init();
		}
		return NewsletterHelper.instance;
	}
}
