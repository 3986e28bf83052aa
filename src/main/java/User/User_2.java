/*
 * Holds one account: a name, a password, an authenticated flag, an age, an address and a Local
 * position, and is Serializable so it can be written to an object stream. authenticate sets the
 * flag from a password check, and disconnect clears the credentials and the flag but keeps age,
 * address and coordinates.
 */
package User;

import Localization.Local;

import java.io.Serializable;

public class User_2 implements Serializable {
	private String name;
	private String pass;
	private int age;
	private String address;
	private Local coordinates;
	boolean authenticated;

	  

	/**
	 * age stays 0 and address stays null until their setters run; both constructors start
	 * coordinates at Local(1.0,1.0).
	 */
	public User_2(){
		this.name="";
		this.pass="";
		this.authenticated=false;
		this.coordinates=new Local(1.0,1.0);
		
	}
		public User_2(String name, String pass){
			this.name=name;
			this.pass=pass;
			this.authenticated=false;
			this.coordinates=new Local(1.0,1.0);
		}
		/**
		 * Overwrites the flag on every call, so a wrong password also logs out a user who was
		 * authenticated before.
		 */
		public boolean authenticate(String password){
			this.authenticated=this.pass.equals(password);
			return this.authenticated;
		}
		public void disconnect(){
			
			this.name="";
			this.pass="";
			this.authenticated=false;
		}
		public String getName(){
		return name;
		}
		public String getPass(){
			return pass;
		}

	    
		public boolean isAuthenticated(){
			return authenticated;
		}

		public void setName(String name){
			this.name=name;
		}
		public void setPass(String pass){
			this.pass=pass;
		}
		public void setAuthenticated(boolean authenticated){
			this.authenticated=authenticated;
		}

		public int getAge(){
			return age;
		}
		public String getAddress(){
			return address;
		}
		public Local getCoordinates(){
			return coordinates;
		}

		
		public void setAge(int age){
			this.age=age;
		}
		public void setAddress(String address){
			this.address=address;
		}
		public void setCoordinates(Local coordinates){
			this.coordinates=coordinates;
		}

	      
}
