// Stand-in for the billing SDK's attribute base class.
package cn.telvebex.sdk.attribute;

public abstract class Attribute
{
}
