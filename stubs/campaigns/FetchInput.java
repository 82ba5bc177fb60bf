// Stand-in for in-app messaging's campaign impression list (the fetch input) under another name.
package campaigns;

public class FetchInput {
}
