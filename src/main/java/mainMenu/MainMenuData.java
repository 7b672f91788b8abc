/*
 * Empty class in the mainMenu package; it declares no members.
 */
package mainMenu;

public class MainMenuData 
{
}
