/*
 * A bare holder for one public serviceId string, with no annotations, accessors or constructor.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

public class ServiceIds {

    public String serviceId;
}
