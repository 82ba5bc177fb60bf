// Stand-in for in-app messaging's CampaignMetadata: c = is a test message.
package com.google.firebase.inappmessaging.model;

public class CampaignMetadata {

    public boolean c;
}
