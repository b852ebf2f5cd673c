/*
 * Sends newsletter web requests and turns their text replies into numeric codes. After init and
 * p_Init3 have stored the boundary, the id and two URLs, p_CheckSubscriptionStatus issues a GET
 * whose reply sets subscriptionStatus. singUp posts a multipart form, and its reply goes to the
 * caller's callback. Both replies arrive through onHttpRequestComplete, which routes each one by
 * checking whether it is the same object as getRequest or postRequest.
 */
package com.galdatix.arizona;

class NewsletterHelper implements OnHttpRequestComplete
{
	public final NewsletterHelper init()
	{
		subscriptionStatus = 0;
		boundary = "-----------------------------23281168279961";
		return this;
	}
	
	public final int p_Init3(String udid, String getUrl, String postUrl)
	{
		this.udid = udid;
		this.getUrl = getUrl;
		this.postUrl = postUrl;
		return 0;
	}
	
	public final int p_GetSubscriptionStatus()
	{
		return subscriptionStatus;
	}
	
	public final int p_CheckSubscriptionStatus()
	{
		// The URL and the aid value come from the fields set by p_Init3, so that call must come
		// first.
		getRequest = new HttpRequest().init("GET", getUrl + "?aid=" + udid, this);
		getRequest.send();
		
		return 0;
	}
	
	public final int singUp(String name, String email, String list, OnSingUpRequestComplete onComplete)
	{
		onSignUpComplete = onComplete;
		
		String data = "";
		
		// Each of the five parts is a "--" plus boundary line, a Content-Disposition header, a
		// blank line and the value; the closing line adds "--" after the boundary.
		data += "--" + boundary + "\r\n";
		data += "Content-Disposition: form-data; name=\"name\"\r\n";
		data += "\r\n";
		data += name + "\r\n";
		
		data += "--" + boundary + "\r\n";
		data += "Content-Disposition: form-data; name=\"email\"\r\n";
		data += "\r\n";
		data += email + "\r\n";
		
		data += "--" + boundary + "\r\n";
		data += "Content-Disposition: form-data; name=\"AdvertisingID\"\r\n";
		data += "\r\n";
		data += udid + "\r\n";

		data += "--" + boundary + "\r\n";
		data += "Content-Disposition: form-data; name=\"list\"\r\n";
		data += "\r\n";
		data += list + "\r\n";

		data += "--" + boundary + "\r\n";
		data += "Content-Disposition: form-data; name=\"boolean\"\r\n";
		data += "\r\n";
		data += "true" + "\r\n";
		
		data += "--" + boundary + "--\r\n";
		data += "\r\n";

		postRequest = new HttpRequest().init("POST", postUrl, this);
		postRequest.send(data, "multipart/form-data; boundary=" + boundary, "utf8");
		
		return 0;
	}
	
	public final int onGetRequestComplete()
	{
		String text = getRequest.responseText();
		
		// Codes are 1 for an exact "registered" reply, 2 for "not_registered" and 3 for any other
		// text; the status stays 0 from init until a reply arrives.
		if (text.compareTo("registered") == 0)
		{
			subscriptionStatus = 1;
		}
		else if (text.compareTo("not_registered") == 0)
		{
			subscriptionStatus = 2;
		}
		else
		{
			subscriptionStatus = 3;
		}
		
		return 0;
	}
	
	public final int onPostRequestComplete()
	{
		bb_std_lang.print(postRequest.responseText());
		
		// A zero status gives code 3 without reading the text; otherwise the reply "1" gives 1, an
		// invalid address gives 2, already subscribed gives 4, and any other text gives 3.
		if (postRequest.status() != 0)
		{
			String text = postRequest.responseText();
			
			if (text.compareTo("Invalid email address.") == 0)
			{
				onSignUpComplete.onSingUpRequestComplete(2);
			}
			else if (text.compareTo("1") == 0)
			{
				onSignUpComplete.onSingUpRequestComplete(1);
			}
			else if (text.compareTo("Already subscribed.") == 0)
			{
				onSignUpComplete.onSingUpRequestComplete(4);
			}
			else
			{
				onSignUpComplete.onSingUpRequestComplete(3);
			}
		}
		else
		{
			onSignUpComplete.onSingUpRequestComplete(3);
		}
		
		return 0;
	}

	@Override
	public final void onHttpRequestComplete(HttpRequest req)
	{
		// A reply from an earlier request that a newer call has replaced matches neither field and
		// is ignored.
		if (req == getRequest)
		{
			onGetRequestComplete();
		}
		
		if (req == postRequest)
		{
			onPostRequestComplete();
		}
	}
	
	HttpRequest getRequest = null;
	OnSingUpRequestComplete onSignUpComplete = null;
	HttpRequest postRequest = null;
	
	int subscriptionStatus = 0;
	String boundary = "";
	String udid = "";
	String getUrl = "";
	String postUrl = "";
	
	static NewsletterHelper instance;
};
