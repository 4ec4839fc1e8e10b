package in.gov.norbelix.negd.g2c.data.model.api.bbps;

/** The backend's answer to a bill-payment token request; nothing in the app reads it yet. */
public class BbpsTokenResponse {
}
