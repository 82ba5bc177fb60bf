// Stand-in for in-app messaging's InAppMessage (obfuscated name): a = its type, b = its campaign metadata.
package ib;

import com.google.firebase.inappmessaging.model.CampaignMetadata;
import com.google.firebase.inappmessaging.model.MessageType;

public class i_2 {

    public MessageType a;
    public CampaignMetadata b;
}
